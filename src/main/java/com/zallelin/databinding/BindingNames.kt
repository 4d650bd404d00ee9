package com.zallelin.databinding

// The binding names the Kotlin screens import for activity_mains and dialog_layout_sortby_list;
// the classes that bind those layouts live in app.databinding.
typealias ActivityMainsBinding = app.databinding.VideoListBaseBinding
typealias DialogLayoutSortbyListBinding = app.databinding.SortBinding
