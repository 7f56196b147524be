package app.databinding

/** The game screen's base layout binding under the name the Kotlin game screen imports. */
typealias ActivityBinding = bindings.ActivityBinding
