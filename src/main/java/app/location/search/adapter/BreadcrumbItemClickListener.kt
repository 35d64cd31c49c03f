/*
 * Empty marker type; breadcrumb row taps cast it to SelectLocationActivity.
 */
package app.location.search.adapter

interface BreadcrumbItemClickListener
