/*
 * Builds a non-live Config whose two endpoints are plain-HTTP URLs on ports 3003 and 3012 of the
 * host in testDomain. Only the first flag is on, and the Config is exposed only through the
 * private devConfiguration getter.
 */
package com.evvitec.invoice.business.config

class DevEnv() {
    private val testDomain = "192.168.18.4"
    /**
     * isLive is false, so if this Config were loaded as ConfigUtils.CONFIG while PRODUCTION is
     * true, its check would throw during class initialisation.
     */
    private val _configDevelopment = Config(
            false,
            ConfigFlags(
                    true,
                    false,
                    false,
                    false,
                    false,
                    false,
                    ),
            ConfigEndpoints(
                    "http://${testDomain}:3003/mob/",
                    "http://${testDomain}:3012/m/",
                    ),
            OtherUrls(
                    "https://www.billing-host.example/privacy/"
            ),
            "YOUR_CLIENT_ID.apps.googleusercontent.com",
    )
    private val devConfiguration : Config
        get() {
            return _configDevelopment
        }

}
