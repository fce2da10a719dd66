/*
 * Copies signature props into a map supplied by the caller, keyed by small integers starting at 1.
 * Booleans are stored as strings. Existing entries under these keys are overwritten, and other
 * keys are left as they are.
 */
package com.evvitec.invoice.business.controller.common.signature

import com.evvitec.invoice.business.models.props.signature.PrefSignatureProps
import com.evvitec.invoice.business.models.props.signature.StatementSignatureProps

class Mapping(parent: SignatureEditController)
    : HelperChild(parent) {

    /**
     * Keys 1–3 hold the defaults, 4–6 the statement's signer, 7–10 the party signature and 11 the
     * save-as-default flag.
     */
    fun populateStatementSigMap(props: StatementSignatureProps, map: MutableMap<Int, String>) {

        map[1] = props.defaultPath
        map[2] = props.defaultUrl
        map[3] = props.defaultDesign

        map[4] = props.signPath
        map[5] = props.signUrl
        map[6] = props.design

        map[7] = props.isPartyEnabled.toString() + ""
        map[8] = props.partyPath
        map[9] = props.partySigUrl
        map[10] = props.partyDesign

        map[11] = props.saveAsDefault.toString() + ""



    }

    /**
     * Uses only keys 1–8; a map reused from statement mapping keeps keys 9–11.
     */
    fun populatePrefSigMap(props: PrefSignatureProps, map: MutableMap<Int, String>) {

        map[1] = props.defaultPath
        map[2] = props.defaultUrl
        map[3] = props.defaultDesign

        map[4] = props.signAgmt

        map[5] = props.clientEnabled.toString() + ""
        map[6] = props.clientDesign

        map[7] = props.supplierEnabled.toString() + ""
        map[8] = props.supplierDesign

    }



}
