/*
 * Builds the editable view of a client (party) record and writes it back, either on its own or
 * attached to a statement. buildProps loads the client, or starts a new one with a fresh id and
 * timestamp, and copies its trimmed fields into an EditPartyProps. Mapping then flattens those
 * props into an integer-keyed map. Persist copies the edited props back onto the same Client
 * object and saves it. In the statement case, Persist also points the statement at the client and
 * saves the statement.
 */
package com.evvitec.invoice.business.controller.docs.party

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.Client
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.statement.PartyRequestFrom
import com.evvitec.invoice.business.enums.statement.PartyType
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.models.props.docs.party.EditPartyProps
import com.evvitec.invoice.business.utilities.GeneralMethods
import com.evvitec.invoice.business.utilities.PartyUtil
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class EditPartyController(context: Context, user: User) : SimpleHelperParent(context) {
    val commonDAO = CommonDAO(context, user)
    val statementAction = StatementActions(context, user)

    val mapping: Mapping
    val persist: Persist

    /**
     * Mapping and Persist are given this controller at construction, so they are created only
     * after commonDAO and statementAction exist.
     */
    init {
        this.mapping = Mapping(this)
        this.persist = Persist(this)
    }

    /**
     * STMT requests need _stmtId and _stmtType; the !! throws if either is null. STANDALONE
     * requests ignore both. Either way, a null or unknown _clientId gives a new client.
     */
    fun buildProps(
        requestFrom: PartyRequestFrom,
        _clientId: String?,
        _partyType: PartyType?,
        _stmtId: String?,
        _stmtType: StatementType?
    ): EditPartyProps {
        return when (requestFrom) {
            PartyRequestFrom.STMT -> {
                getClientStmtProps(_stmtId!!, _stmtType!!, _clientId)
            }

            PartyRequestFrom.STANDALONE -> getStandaloneProps(_clientId, _partyType)
        }
    }

    /**
     * A missing client, or one with an empty _id, becomes new: it gets a generated id, the current
     * timestamp and a party slug. The slug comes from _partyType, or is 0 when _partyType is null.
     */
    private fun getStandaloneProps(_clientId: String?, _partyType: PartyType?): EditPartyProps {
        var client = commonDAO.myClientDao.getClient(_clientId)
        var isNew = false
        if (client == null) client = Client()

        if (StringUtil.isEmpty(client._id)) {
            client._id = GeneralMethods.createNewMongoId()
            client.createdDate = DateUtil.getCurrentTimestamp()
            client.party = if (_partyType != null) PartyUtil.getPartyDbSlug(_partyType) else 0
            isNew = true
        }

        // The party type is read back from client.party, so an existing client keeps its stored
        // party and the _partyType argument has no effect on it.
        val partyType = PartyUtil.getPartyType(client.party)

        val props = EditPartyProps(isNew, partyType, PartyRequestFrom.STANDALONE, null, null, client, client._id)
        appendCommons(props, partyType, client)
        return props
    }

    /**
     * Negates ArrayUtils.isAllEmpty, so the shipping section starts visible once any shipping
     * value is filled.
     */
    private fun isShippingNotEmpty(list: List<String>): Boolean {
        return !ArrayUtils.isAllEmpty(list)
    }

    private fun getClientStmtProps(
        stmtId: String,
        _stmtType: StatementType,
        _clientId: String?
    ): EditPartyProps {
        // A statement that cannot be loaded stops the edit with a BusinessException, before any
        // client lookup.
        val stmt = statementAction.initialize.getInvoiceSafe(stmtId, _stmtType)

        if (stmt == null) throw BusinessException("Invalid statement. code 58415")
        val stmtType = StatementUtil.getStatementType(stmt)

        var client = commonDAO.myClientDao.getClient(_clientId)
        var isNew = false
        if (client == null) client = Client()

        if (StringUtil.isEmpty(client._id)) {
            client._id = GeneralMethods.createNewMongoId()
            client.createdDate = DateUtil.getCurrentTimestamp()
            // A new client here takes its party from the statement's type instead of from a
            // caller-supplied PartyType.
            client.party = PartyUtil.getPartyDbSlug(PartyUtil.getPartyType(stmtType))
            isNew = true
        }

        val partyType = PartyUtil.getPartyType(client.party)

        val props = EditPartyProps(
            isNew,
            partyType,
            PartyRequestFrom.STMT,
            stmt,
            stmtType,
            client,
            client._id
        )
        appendCommons(props, partyType, client)
        return props
    }

    /**
     * Copies every client field, trimmed, into props. Persist.appendCommons is the reverse
     * mapping, so a field added here needs a matching line there.
     */
    private fun appendCommons(props: EditPartyProps, partyType: PartyType, client: Client) {
        props.name = StringUtil.trim(client.clientName)
        props.addr1 = StringUtil.trim(client.clientAddressLine1)
        props.addr2 = StringUtil.trim(client.clientAddressLine2)
        props.addr3 = StringUtil.trim(client.clientAddressLine3)

        props.contName = StringUtil.trim(client.contactName)
        props.mobile = StringUtil.trim(client.mobile)
        props.email = StringUtil.trim(client.email)
        props.telephone = StringUtil.trim(client.phone)

        props.shipName = StringUtil.trim(client.shippingContact)
        props.shAddr1 = StringUtil.trim(client.shippingAddressLine1)
        props.shAddr2 = StringUtil.trim(client.shippingAddressLine2)
        props.shAddr3 = StringUtil.trim(client.shippingAddressLine3)

        // The visibility check uses the raw, untrimmed shipping values, not the trimmed props
        // fields set above.
        val list: ArrayList<String> = arrayListOf(
            client.shippingContact,
            client.shippingAddressLine1,
            client.shippingAddressLine2,
            client.shippingAddressLine3
        )
        props.showShip = isShippingNotEmpty(list)

        // Only SUPPLIER parties get the label for importing the business address; every other
        // party type gets the generic import label.
        props.shImport = if (partyType == PartyType.SUPPLIER)
            "Import my business address"
        else
            "Import above address"
    }
}
