package app.binding

/** The side of a view binding that supplies the value. */
interface BindingSource
