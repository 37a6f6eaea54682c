package repository

/** [ProfileRepository] under the name the newsletter screen uses (the DI hands it the profile repository). */
typealias NewsletterRepository = ProfileRepository
