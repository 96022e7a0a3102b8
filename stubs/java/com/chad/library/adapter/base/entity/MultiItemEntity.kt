// Stands in for BaseRecyclerViewAdapterHelper 3's MultiItemEntity (com.chad.library): an item that
// tells which item type (layout) it is shown with.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
