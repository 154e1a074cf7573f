package com.zenvelio.iptv.data

import com.zenvelio.iptv.data.dispatchers.AppDispatchers
import com.zenvelio.iptv.data.local.cache.CachedData
import com.zenvelio.iptv.data.local.channel.ChannelLocalDataSource
import com.zenvelio.iptv.data.local.dbstore.ChannelsDatabase
import com.zenvelio.iptv.data.local.radio.RadioLocalDataSource
import com.zenvelio.iptv.data.local.user.UserLocalDataSource
import com.zenvelio.iptv.data.local.vod.VodLocalDataSource
import com.zenvelio.iptv.data.remote.api.APIClient
import com.zenvelio.iptv.data.remote.api.NetworkDataSource
import com.zenvelio.iptv.data.remote.api.UserAPIClient
import com.zenvelio.iptv.data.remote.api.UserAgentInterceptor
import com.zenvelio.iptv.data.remote.api.UserNetworkDataSource
import com.zenvelio.iptv.data.repository.ChannelRepository
import com.zenvelio.iptv.data.repository.CleanupRepository
import com.zenvelio.iptv.data.repository.RadioRepository
import com.zenvelio.iptv.data.repository.UserRepository
import com.zenvelio.iptv.data.repository.VodRepository
import com.zenvelio.iptv.data.viewmodels.CleanupViewModel
import com.zenvelio.iptv.data.viewmodels.channel.ChannelEpgViewModel
import com.zenvelio.iptv.data.viewmodels.channel.ChannelGroupsViewModel
import com.zenvelio.iptv.data.viewmodels.channel.ChannelPlayUrlViewModel
import com.zenvelio.iptv.data.viewmodels.channel.ChannelUpdateViewModel
import com.zenvelio.iptv.data.viewmodels.channel.ChannelsEpgViewModel
import com.zenvelio.iptv.data.viewmodels.radio.RadioGroupsViewModel
import com.zenvelio.iptv.data.viewmodels.radio.RadioUpdateViewModel
import com.zenvelio.iptv.data.viewmodels.user.AccountInfoViewModel
import com.zenvelio.iptv.data.viewmodels.user.ActivateBillingPostpaidViewModel
import com.zenvelio.iptv.data.viewmodels.user.ActivateBillingPrepaidViewModel
import com.zenvelio.iptv.data.viewmodels.user.ActivatePromoCodeViewModel
import com.zenvelio.iptv.data.viewmodels.user.ActiveBillingAccountViewModel
import com.zenvelio.iptv.data.viewmodels.user.ActiveBillingServicesViewModel
import com.zenvelio.iptv.data.viewmodels.user.ConfigurationViewModel
import com.zenvelio.iptv.data.viewmodels.user.ConfirmOTPViewModel
import com.zenvelio.iptv.data.viewmodels.user.GetCountriesViewModel
import com.zenvelio.iptv.data.viewmodels.user.GetMobAdvertsViewModel
import com.zenvelio.iptv.data.viewmodels.user.HomeTvViewModel
import com.zenvelio.iptv.data.viewmodels.user.LoginViewModel
import com.zenvelio.iptv.data.viewmodels.user.LogoutViewModel
import com.zenvelio.iptv.data.viewmodels.user.OTPViewModel
import com.zenvelio.iptv.data.viewmodels.user.PasswordChangeViewModel
import com.zenvelio.iptv.data.viewmodels.user.PostpaidDeactivateBillingServiceViewModel
import com.zenvelio.iptv.data.viewmodels.user.PrepaidDeactivateBillingServiceViewModel
import com.zenvelio.iptv.data.viewmodels.user.RequestOTPViewModel
import com.zenvelio.iptv.data.viewmodels.user.SelfCareUrlViewModel
import com.zenvelio.iptv.data.viewmodels.user.SignUpTopChannelViewModel
import com.zenvelio.iptv.data.viewmodels.user.SignUpViewModel
import com.zenvelio.iptv.data.viewmodels.user.SubscriptionPackagesViewModel
import com.zenvelio.iptv.data.viewmodels.user.SupportCallAcceptanceViewModel
import com.zenvelio.iptv.data.viewmodels.user.VerifySignUpTopChannelViewModel
import com.zenvelio.iptv.data.viewmodels.user.VerifySignUpViewModel
import com.zenvelio.iptv.data.viewmodels.vod.FavoriteVodItemsViewModel
import com.zenvelio.iptv.data.viewmodels.vod.VodGroupViewModel
import com.zenvelio.iptv.data.viewmodels.vod.VodGroupsViewModel
import com.zenvelio.iptv.data.viewmodels.vod.VodItemUpdateViewModel
import com.zenvelio.iptv.data.viewmodels.vod.VodPlayUrlViewModel
import com.zenvelio.iptv.data.viewmodels.vod.WatchedItemsViewModel
import com.zenvelio.iptv.data.viewmodels.vod.shows.GetAllTvSeasonsAndEpisodesViewModel
import com.zenvelio.iptv.data.viewmodels.vod.shows.GetTvSeasonEpisodesViewModel
import com.zenvelio.iptv.data.viewmodels.vod.shows.GetTvShowViewModel
import com.zenvelio.iptv.data.viewmodels.vod.shows.UpdateEpisodeViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin modules for Data dependencies.
 */
public val dataModule: Module = module {
    // A single is created lazily on its first request and then reused for the life of the
    // container. Declaration order in this module therefore does not matter, even where one
    // definition depends on a later one.
    single {
        AppDispatchers()
    }
    // The application context is used so that the singleton database never holds an Activity that
    // could otherwise leak after the screen is destroyed.
    single {
        ChannelsDatabase.getDatabase(androidApplication().applicationContext)
    }

    single {
        CachedData()
    }

    single {
        Prefs()
    }

    // Moshi consults factories in the order they were added, and the reflective Kotlin factory
    // accepts any Kotlin class. Any custom adapter must be added before it, or it will never be
    // reached.
    single {
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory()).build()
    }


    // The logging interceptor is built inline rather than through get(), so this client and the
    // user client each hold their own instance. A new interceptor starts at level NONE, so
    // anything is logged only if the client raises the level.
    single {
        APIClient(androidApplication().applicationContext,
            get(),
            okhttp3.logging.HttpLoggingInterceptor()
        )
    }
    // This gets a separate interceptor instance from the one in the main client above. Changing
    // the level on one does not affect the other.
    single {
        UserAPIClient(
            androidApplication().applicationContext,
            get(),
            okhttp3.logging.HttpLoggingInterceptor()
        )
    }
    // The container caches whatever getInstance returns on first request. Later get() calls never
    // call getInstance again.
    single {
        UserAgentInterceptor.getInstance(androidApplication().applicationContext)
    }


    // As with the interceptor above, getInstance is called only on the first request for this
    // type.
    single {
        DataExoHelper.getInstance(androidApplication().applicationContext)
    }



    single {
        VodLocalDataSource(
            get(),
            get(),
            get()
        )
    }
    single {
        RadioLocalDataSource(
            get(),
            get()
        )
    }
    single {
        UserLocalDataSource(
            get(),
            get()
        )
    }
    single {
        ChannelLocalDataSource(
            get(),
            get()
        )
    }
    // Each get() resolves by the type of the parameter it fills, not by its position. Two
    // parameters of the same type receive the same singleton. The number of get() calls must match
    // the constructor. A type with no definition fails only when this is first resolved at
    // runtime, not at compile time.
    single {
        VodRepository(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    single {
        UserRepository(
            get(),
            get(),
            get(),
            get(),
            get()
            )
    }

    single {
        ChannelRepository(
            get(),
            get(),
            get()
        )
    }
    single {
        RadioRepository(
            get(),
            get()
        )
    }
    single {
        CleanupRepository(
            get(),
            get()
        )
    }
    single {
        UserNetworkDataSource(get())
    }
    // This is the only network source given the application context directly. Its remaining
    // dependencies resolve from the singles above.
    single {
        NetworkDataSource(
            androidApplication().applicationContext,
            get(),
            get(),
            get()
        )
    }

    // Each viewModel definition yields one instance per ViewModelStoreOwner, kept across
    // configuration changes. Passing the Application rather than an Activity lets it outlive the
    // screen without holding a reference to it.
    viewModel {
        CleanupViewModel(androidApplication(), get())
    }

    viewModel {
        HomeTvViewModel(androidApplication(), get())
    }

    viewModel {
        AccountInfoViewModel(androidApplication(), get())
    }

    viewModel {
        LoginViewModel(androidApplication(), get())
    }

    viewModel {
        LogoutViewModel(androidApplication(), get())
    }

    viewModel {
        SelfCareUrlViewModel(androidApplication(), get())
    }

    viewModel {
        SignUpViewModel(androidApplication(), get())
    }

    viewModel {
        VerifySignUpViewModel(androidApplication(), get(), get())
    }

    viewModel {
        GetCountriesViewModel(androidApplication(), get())
    }

    viewModel {
        OTPViewModel(androidApplication(), get())
    }

    viewModel {
        PasswordChangeViewModel(androidApplication(), get())
    }

    viewModel {
        SignUpTopChannelViewModel(androidApplication(),
            get())
    }

    viewModel {
        VerifySignUpTopChannelViewModel(androidApplication(),
            get(),
            get())
    }

    viewModel {
        GetMobAdvertsViewModel(androidApplication(), get())
    }

    viewModel {
        SupportCallAcceptanceViewModel(androidApplication(), get())
    }

    viewModel {
        ActivatePromoCodeViewModel(androidApplication(),
            get(),
            get())
    }

    // The three get() calls resolve by parameter type. If two of those parameters share a type,
    // they are given the same singleton.
    viewModel {
        ActivateBillingPostpaidViewModel(androidApplication(),
            get(),
            get(),
            get())
    }

    viewModel {
        ActiveBillingAccountViewModel(androidApplication(), get())
    }

    viewModel {
        ActiveBillingServicesViewModel(androidApplication(), get())
    }

    // Five dependencies resolve here. Adding or removing a constructor parameter requires a
    // matching change to this list.
    viewModel {
        ActivateBillingPrepaidViewModel(androidApplication(),
            get(),
            get(),
            get(),
            get(),
            get())
    }

    viewModel {
        PostpaidDeactivateBillingServiceViewModel(androidApplication(),
            get(),
            get(),
            get(),
            get())
    }

    viewModel {
        PrepaidDeactivateBillingServiceViewModel(androidApplication(),
            get(),
            get(),
            get())
    }

    viewModel {
        SubscriptionPackagesViewModel(androidApplication(),
            get(),
            get(),
            get())
    }

    viewModel {
        RequestOTPViewModel(androidApplication(),
            get())
    }

    viewModel {
        ConfirmOTPViewModel(androidApplication(),
            get())
    }

    viewModel {
        ConfigurationViewModel(androidApplication(),
            get(),
            get())
    }

    viewModel {
        ChannelPlayUrlViewModel(androidApplication(),
            get())
    }

    viewModel {
        ChannelEpgViewModel(androidApplication(),
            get(),
            get())
    }

    viewModel {
        ChannelsEpgViewModel(androidApplication(),
            get(),
            get(),
            get())
    }

    viewModel {
        ChannelGroupsViewModel(androidApplication(),
            get(),
            get())
    }

    viewModel {
        ChannelUpdateViewModel(androidApplication(),
            get())
    }

    viewModel {
        VodGroupViewModel(androidApplication(),
            get(),
            get())
    }

    viewModel {
        VodGroupsViewModel(androidApplication(),
            get(),
            get())
    }
    viewModel {
        VodItemUpdateViewModel(androidApplication(),
            get(), get())
    }

    viewModel {
        VodPlayUrlViewModel(androidApplication(),
            get())
    }

    viewModel {
        UpdateEpisodeViewModel(androidApplication(),
            get())
    }

    viewModel {
        GetTvShowViewModel(androidApplication(), get())
    }

    viewModel {
        GetTvSeasonEpisodesViewModel(androidApplication(), get())
    }

    viewModel {
        GetAllTvSeasonsAndEpisodesViewModel(androidApplication(), get())
    }

    viewModel {
        WatchedItemsViewModel(androidApplication(),
            get())
    }

    viewModel {
        FavoriteVodItemsViewModel(androidApplication(),
            get())
    }

    viewModel {
        RadioGroupsViewModel(androidApplication(), get())
    }

    viewModel {
        RadioUpdateViewModel(androidApplication(), get())
    }


}
