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
import com.squareup.moshi.Moshi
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
    single<AppDispatchers>(definition = AppDispatchersDefinition)
    // The database is built on the Koin Android context, the application context, so the
    // singleton never holds an Activity that could otherwise leak after the screen is destroyed.
    single<ChannelsDatabase>(definition = ChannelsDatabaseFactory.instance)

    single<CachedData>(definition = CachedDataDefinition)

    single<Prefs>(definition = PrefsFactory.instance)

    single<Moshi>(definition = MoshiDefinition)

    // Each client builds its own logging interceptor and Moshi instances; both share the
    // UserAgentInterceptor single below.
    single<APIClient>(definition = APIClientDefinition)
    single<UserAPIClient>(definition = UserAPIClientDefinition)
    // The container caches the interceptor on first request. PassableConstants comes from the
    // module that KoinStarter starts beside this one.
    single<UserAgentInterceptor>(definition = UserAgentInterceptorDefinition)

    single<DataExoHelper>(definition = DataExoHelperDefinition)

    // The local data sources and repositories are registered under the interfaces their callers
    // ask for, although several definitions are typed as the Impl class.
    single<VodLocalDataSource>(definition = VodLocalDataSourceDefinition)
    single<RadioLocalDataSource>(definition = RadioLocalDataSourceDefinition)
    single<UserLocalDataSource>(definition = UserLocalDataSourceDefinition)
    single<ChannelLocalDataSource>(definition = ChannelLocalDataSourceDefinition)
    // A type with no definition fails only when this is first resolved at runtime, not at
    // compile time.
    single<VodRepository>(definition = VodRepositoryDefinition)
    single<UserRepository>(definition = UserRepositoryDefinition)
    single<ChannelRepository>(definition = ChannelRepositoryDefinition)
    single<RadioRepository>(definition = RadioRepositoryDefinition)
    single<CleanupRepository>(definition = CleanupRepositoryDefinition)

    single<UserNetworkDataSource>(definition = UserNetworkDataSourceDefinition)
    single<NetworkDataSource>(definition = NetworkDataSourceDefinition)

    // Each viewModel definition yields one instance per ViewModelStoreOwner, kept across
    // configuration changes. Every view model takes only its repository.
    viewModel(definition = CleanupViewModelDefinition)
    viewModel(definition = HomeTvViewModelDefinition)
    viewModel(definition = AccountInfoViewModelFactory.instance)
    viewModel(definition = LoginViewModelFactory.instance)
    viewModel(definition = LogoutViewModelFactory.instance)
    viewModel(definition = SelfCareUrlViewModelFactory.instance)
    viewModel(definition = SignUpViewModelFactory.instance)
    viewModel(definition = VerifySignUpViewModelFactory.instance)
    viewModel(definition = GetCountriesViewModelFactory.instance)
    viewModel(definition = OtpViewModelFactory.instance)
    viewModel(definition = PasswordChangeViewModelFactory.instance)
    viewModel(definition = SignUpTopChannelViewModelFactory)
    viewModel(definition = VerifySignUpTopChannelViewModelDefinition)
    viewModel(definition = GetMobAdvertsViewModelDefinition)
    viewModel(definition = SupportCallAcceptanceViewModelDefinition)
    viewModel(definition = ActivatePromoCodeViewModelDefinition)
    viewModel(definition = ActivateBillingPostpaidViewModelDefinition)
    viewModel(definition = ActiveBillingAccountViewModelDefinition)
    viewModel(definition = ActiveBillingServicesViewModelDefinition)
    viewModel(definition = ActivateBillingPrepaidViewModelDefinition)
    viewModel(definition = PostpaidDeactivateBillingServiceViewModelDefinition)
    viewModel(definition = PrepaidDeactivateBillingServiceViewModelDefinition)
    viewModel(definition = SubscriptionPackagesViewModelDefinition)
    viewModel(definition = RequestOTPViewModelDefinition)
    viewModel(definition = ConfirmOtpViewModelFactory.instance)
    viewModel(definition = ConfigurationViewModelFactory.instance)
    viewModel(definition = ChannelPlayUrlViewModelFactory.instance)
    viewModel(definition = ChannelEpgViewModelFactory.instance)
    viewModel(definition = ChannelsEpgViewModelFactory.instance)
    viewModel(definition = ChannelGroupsViewModelFactory.instance)
    viewModel(definition = ChannelUpdateViewModelFactory.instance)
    viewModel(definition = VodGroupViewModelFactory.instance)
    viewModel(definition = VodGroupsViewModelFactory.instance)
    viewModel(definition = VodItemUpdateViewModelFactory.instance)
    viewModel(definition = VodPlayUrlViewModelFactory.instance)
    viewModel(definition = UpdateEpisodeViewModelFactory)
    viewModel(definition = GetTvShowViewModelDefinition)
    viewModel(definition = GetTvSeasonEpisodesViewModelDefinition)
    viewModel(definition = GetAllTvSeasonsAndEpisodesViewModelDefinition)
    viewModel(definition = WatchedItemsViewModelDefinition)
    viewModel(definition = FavoriteVodItemsViewModelDefinition)
    viewModel(definition = RadioGroupsViewModelDefinition)
    viewModel(definition = RadioUpdateViewModelDefinition)
}
