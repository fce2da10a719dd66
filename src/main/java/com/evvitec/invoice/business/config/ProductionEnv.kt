/*
 * Holds the live Config that ConfigUtils.CONFIG loads. Its isLive is true, which is what the
 * PRODUCTION check in ConfigUtils requires.
 */
package com.evvitec.invoice.business.config

class ProductionEnv {
    /**
     * The endpoint URLs come from the system properties invoice.api.url and invoice.files.url when
     * those are set, and otherwise from the given defaults. They are read once, when the
     * ProductionEnv instance is created.
     */
    private val _configProduction = Config(
            true,
            ConfigFlags(
                    true,
                    false,
                    true,
                    true,
                    true,
                    true
            ),
            ConfigEndpoints(
                    System.getProperty("invoice.api.url", "https://api.billing-host.example/mob/"),
                    System.getProperty("invoice.files.url", "https://f1.billing-host.example/m/"),
            ),

            OtherUrls(
                    "https://www.billing-host.example/privacy/"),


            "YOUR_CLIENT_ID.apps.googleusercontent.com")


    val productionConfig : Config
        get() {
            return _configProduction
        }

}
