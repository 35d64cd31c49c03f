/*
 * Declares an empty module class with no fields, methods or bindings.
 */
package app.allocationstatus.di

class AllocationStatusModule
