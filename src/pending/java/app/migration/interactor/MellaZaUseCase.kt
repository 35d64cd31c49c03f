package app.migration.interactor

import z.b.b
import z.b.t

interface MellaZaUseCase {

    fun migrate(): b

    fun getUserCredentials(): t<Pair<String, String>>
}
