/*
 * Declares the dependency graph as a list of Koin modules: view models and config, the repository,
 * API services, analytics, a "sport_id" Moshi and Retrofit pair, and the Room database with its
 * DAO. API services are created from the qualified Retrofit, which in turn takes the qualified
 * Moshi.
 */
package app.di

import adapter.ModelJsonAdapterFactory
import adapters.Rfc3339Adapter
import androidx.room.Room
import api.AuthInterceptor
import api.AuthenticationService
import api.LocationService
import api.TokenAuthenticator
import auth.SportIdRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.Moshi
import converter.JsonConverterFactory
import dao.SportIdDao
import json.DateAdapter
import nu.veldezo.sportid.data.db.SportIdDatabase
import nu.veldezo.sportid.image.ImageViewModel
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import persistence.MoshiHolder
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import sportid.viewmodel.SportIdViewModel
import java.util.Date
import config.SportIdConfig

object AppModules {

    val modules = listOf(
        module {
            // Each get() is resolved by type from these modules or from the service module that
            // KoinSetup adds.
            viewModel { SportIdViewModel(get(), get()) }
            viewModel { ImageViewModel(get()) }
            single { SportIdConfig() }
        },

        module {
            single {
                SportIdRepository(
                    get(),
                    get(),
                    get(),
                    get(),
                    get()
                )
            }
        },

        module {
            // A factory, so each lookup creates a new service proxy, but all of them share the
            // single Retrofit instance.
            factory { get<Retrofit>(named("sport_id")).create(AuthenticationService::class.java) }
            factory { get<Retrofit>(named("sport_id")).create(LocationService::class.java) }
        },

        module {
            single {
                FirebaseAnalytics.getInstance(androidContext())
            }
        },

        module {
            // A factory, so every get with this qualifier builds a new Moshi; the lookups below
            // must use the same named("sport_id") qualifier.
            factory(qualifier = named("sport_id")) {
                // Moshi checks adapters in the order they were added, so DateAdapter comes before
                // the Date adapter and the factory.
                Moshi.Builder()
                    .add(DateAdapter)
                    .add(Date::class.java, Rfc3339Adapter().nullSafe())
                    .add(ModelJsonAdapterFactory())
                    .build()
            }

            single(qualifier = named("sport_id")) {
                val moshi = get<Moshi>(qualifier = named("sport_id"))
                val client = OkHttpClient().newBuilder()
                    .addInterceptor(AuthInterceptor())
                    .authenticator(TokenAuthenticator())
                    .build()

                // Converter factories are tried in order, so JsonConverterFactory gets the first
                // chance at each type. The base URL falls back to the default when the system
                // property is unset.
                Retrofit.Builder()
                    .client(client)
                    .addConverterFactory(JsonConverterFactory(moshi, 1))
                    .addConverterFactory(MoshiConverterFactory.create(moshi))
                    .baseUrl(System.getProperty("sportid.baseUrl") ?: "https://api.service.example/")
                    .build()
            }
        },

        module {
            single {
                val context = androidContext()
                // Because this is a single, the assignment runs once, on first resolution, before
                // the database is built.
                MoshiHolder.moshi = get<Moshi>(qualifier = named("sport_id"))

                // When no migration path exists, Room drops and recreates the tables, losing
                // stored rows.
                Room
                    .databaseBuilder(
                        context,
                        SportIdDatabase::class.java,
                        "database_sport_id.db"
                    )
                    .fallbackToDestructiveMigration()
                    .build()
            }

            single<SportIdDao> { get<SportIdDatabase>().sportIdDao() }
        }
    )
}
