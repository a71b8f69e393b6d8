package app.databinding

/** activity_main's binding, under the name the toolbar and permission callbacks use. */
typealias MainBinding = io.teltadex.myd.databinding.ActivityMainBinding
