/*
 * Turns raw email input into MailUser objects. Each address is trimmed, validated and stored
 * lowercased. A list string is split on commas and accepted only if every entry is valid.
 */
package com.evvitec.invoice.business.actions.general.email;

import com.evvitec.invoice.business.models.deliver.email.MailUser;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class RequestEmailManager {

    public MailUser buildMailUser(
        String email,
        String alias
    ) {
        email = StringUtil.Companion.trim(email);
        alias = StringUtil.Companion.trim(alias);
        // An invalid address returns null rather than throwing, so callers must check for null.
        if(!EmailUtil.isValidEmail(email)) {
            return null;
        }
        MailUser rv = new MailUser();
        rv.setEmail(StringUtil.Companion.toLowerCase(email));
        rv.setAlias(alias);
        return rv;
    }

    public List<MailUser> buildMailUserList(String emailListStr) {
        emailListStr = StringUtil.Companion.trim(emailListStr);

        List<MailUser> mailUserList = new ArrayList<>();
        // Empty input gives an empty list, not null. null is reserved for lists containing an
        // invalid entry.
        if(StringUtil.Companion.isEmpty(emailListStr)) return mailUserList;
        String[] arrEmail = emailListStr.split(",");
        if(arrEmail == null || arrEmail.length == 0) return mailUserList;
        for(String email: arrEmail) {
            email = StringUtil.Companion.trim(email);
            if(!EmailUtil.isValidEmail(email)) {
                // One bad entry rejects the whole list, so no partial list is returned.
                return null;
            }
            mailUserList.add(buildMailUser(email, ""));
        }

        return mailUserList;
    }

    public boolean isValidEmailListStr(String emailListStr) {
        // Returns false for strictly empty input, for a list with any invalid entry, and for a
        // list that ends up with no entries.
        if(StringUtil.Companion.isEmptyStrict(emailListStr)) return false;

        List<MailUser> mailUserList = buildMailUserList(emailListStr);
        if(mailUserList == null) return false;

        return mailUserList.size() > 0;
    }

}
