/*
 * The order of the constants here is the order of the tab buttons in MainContent.
 */
package unnamed

/** The screen's tabs, in display order. */
enum class StoreTab(val label: String) {
    CATALOG("Catalogue"),
    UPDATES("Mises à jour"),
    ACCOUNT("Compte"),
}
