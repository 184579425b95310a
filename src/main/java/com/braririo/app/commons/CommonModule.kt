/*
 * Supplies app-wide values to Hilt's application component: the device locale, a string resource,
 * build flavor settings, version data and the application id. Each String binding except the
 * package name carries an @Named qualifier, so injection points must use the same name. The
 * package name is the only unqualified String here, so adding another unqualified String provider
 * to this component would make the binding ambiguous.
 */
package com.braririo.app.commons

import android.content.Context
import com.braririo.app.BuildConfig
import com.braririo.app.R
import com.braririo.kosmo.string
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ApplicationComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Named

@Module
@InstallIn(ApplicationComponent::class)
internal object CommonModule {

    @Provides
    @Named("locale")
    fun providesLocale(): String {
        // Locale.toString joins language and country with an underscore, such as en_US. The
        // provider is unscoped, so the value is read again at each injection.
        return Locale.getDefault().toString()
    }

    @Provides
    @Named("sentryKey")
    fun providesSentryKey(@ApplicationContext context: Context): String {
        return context.string(R.string.key_sentry)
    }

    @Provides
    @Named("environment")
    fun providesEnvironment(): String {
        return BuildConfig.FLAVOR_environment
    }

    @Provides
    @Named("versionName")
    fun providesVersionName(): String {
        return BuildConfig.VERSION_NAME
    }

    @Provides
    @Named("versionCode")
    fun providesVersionCode(): Int {
        return BuildConfig.VERSION_CODE
    }

    @Provides
    fun providesPackageName(): String {
        return BuildConfig.APPLICATION_ID
    }

    @Provides
    @Named("mobileServices")
    fun providesMobileServices(): String {
        return BuildConfig.FLAVOR_mobileServices
    }
}
