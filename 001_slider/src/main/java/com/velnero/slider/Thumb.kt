package com.velnero.slider

/**
 * A slider thumb; its position x is set by the caller's view.
 */
class Thumb(var x: Float)
