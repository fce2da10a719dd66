package com.evvitec.invoice.business.config

import com.evvitec.invoice.business.exception.BusinessException

class ConfigUtils {

    companion object {
        //TODO: NEVER COMMIT WITH FALSE UNLESS IN TESTING
        private const val PRODUCTION = true
        /**
         * This is always ProductionEnv, whose isLive is true. Setting PRODUCTION to false makes
         * the first access throw.
         */
        val CONFIG: Config = ProductionEnv().productionConfig
        // Fails class initialisation when the loaded config does not match PRODUCTION
        val validateAndThrow = if (PRODUCTION == CONFIG.isLive) {
            1
        } else {
            throw BusinessException("Invalid config setup..... critical")
        }
    }

}
