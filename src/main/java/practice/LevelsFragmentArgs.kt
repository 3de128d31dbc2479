package practice

/** The practice levels screen takes the same arguments as the learn levels screen. */
typealias LevelsFragmentArgs = app.learn.LearnLevelsFragmentArgs
