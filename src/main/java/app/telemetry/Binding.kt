package app.telemetry

import app.binding.BindingSource
import app.binding.BindingTarget

/** A source bound to a target, with an optional converter. */
data class Binding(val source: BindingSource?, val target: BindingTarget?, val converter: Any?)
