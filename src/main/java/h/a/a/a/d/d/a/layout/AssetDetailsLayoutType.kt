/*
 * Enumerates the three page layouts that the asset details pager can show.
 */
package h.a.a.a.d.d.a.layout

enum class AssetDetailsLayoutType {
    ASSET,
    TOOL,
    TOOL_ASSET,
}
