package progressbindings

/** The loading row's binding, [bindings.ItemSplitStartTimeBinding], under the name the ranking list uses. */
typealias ItemSplitStartTimeBinding = bindings.ItemSplitStartTimeBinding
