package app.binding

/** The side of a view binding that shows the value. */
interface BindingTarget
