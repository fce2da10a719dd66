/*
 * Turns raw address text into MailUser objects. A single address is trimmed, validated and
 * lower-cased, and a comma-separated list is split so each part is built the same way.
 * isValidEmailListStr relies on the list builder and accepts text only when it yields at least one
 * user.
 */
package com.evvitec.invoice.business.action.general.email;

import com.evvitec.invoice.business.models.deliver.email.MailUser;
import com.evvitec.invoice.business.utilities.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class RequestEmailManager {

    public MailUser buildMailUser(String email, String alias){
        email = StringUtil.Companion.trim(email);
        alias = StringUtil.Companion.trim(alias);
        if(!EmailUtil.isValidEmail(email)){
            return null;
        }
        MailUser mailUser = new MailUser();
        mailUser.setEmail(StringUtil.Companion.toLowerCase(email));
        mailUser.setAlias(alias);
        return mailUser;
    }

    public List<MailUser> buildMailUserList(String emailListStr){
        emailListStr = StringUtil.Companion.trim(emailListStr);
        List<MailUser> mailUserList = new ArrayList<>();
        if(StringUtil.Companion.isEmpty(emailListStr)){
            return mailUserList;
        }
        String[] emailListArray = emailListStr.split(",");
        if(emailListArray == null || emailListArray.length == 0){
            return mailUserList;
        }
        for (String email: emailListArray) {
            email = StringUtil.Companion.trim(email);
            if(!EmailUtil.isValidEmail(email)){
                return null;
            }
            mailUserList.add(buildMailUser(email, ""));
        }
        return mailUserList;
    }

    public boolean isValidEmailListStr(String emailListStr){
        if(StringUtil.Companion.isEmptyStrict(emailListStr)){
            return false;
        }
        List<MailUser> mailUserList = buildMailUserList(emailListStr);
        if(mailUserList == null || mailUserList.size() <= 0){
            return false;
        }
        return true;
    }
}
