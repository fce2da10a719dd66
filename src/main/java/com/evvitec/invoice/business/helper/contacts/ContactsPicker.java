/*
 * Reads contacts from the ContactsContract provider and turns them into ContactDTO lists.
 * readContacts needs the contacts-read runtime permission and pulls one row per phone number. It
 * then passes the list to appendAddress, which runs a second query over postal addresses and
 * attaches each address by matching contact id. getContactEmails fetches the emails of a single
 * contact, and filterContacts narrows an already loaded list. The query methods are static and
 * take their own Context, so the instance's context field is only held and exposed through its
 * getter and setter.
 */
package com.evvitec.invoice.business.helper.contacts;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.evvitec.invoice.business.helper.permission.MyRuntimePermission;
import com.evvitec.invoice.business.utilities.lib.ArrayUtils;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

import java.util.ArrayList;
import java.util.List;

// read contacts here
public class ContactsPicker {


    private Context context;

    public ContactsPicker(Context context) {
        this.context = context;
    }


    /**
     * Returns null when permission is missing or the phone query yields no rows, and otherwise a
     * non-empty list. The query is over phone rows, so a contact with two numbers produces two
     * DTOs that share one contact id.
     */
    static List<ContactDTO> readContacts(Context context) {

        if (!MyRuntimePermission.checkContactsReadGranted(context)) {
            return null;
        }

        ContentResolver cr = context.getContentResolver();
        Cursor cur = cr.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                null,
                null,
                null
        );


        // A null cursor counts as zero rows, so the loop below only runs on a non-null cursor that
        // has data.
        if ((cur != null ? cur.getCount() : 0) != 0) {

            List<ContactDTO> contactDTOS = new ArrayList<>();

            while (cur.moveToNext()) {

                String contact_id = StringUtil.Companion.trim(cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)));
                String name = StringUtil.Companion.trim(cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)));
                String mobile = StringUtil.Companion.trim(cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));


                ContactDTO contactDTO = new ContactDTO();
                contactDTO.setContactId(contact_id);
                contactDTO.setName(name);
                contactDTO.setMobile(mobile);
                contactDTOS.add(contactDTO);
            }

            // The phone cursor is closed before the address query opens, so only one cursor is
            // open at a time.
            cur.close();

            return appendAddress(context, contactDTOS);
        }

        if (cur != null) {
            cur.close();
        }

        return null;
    }


    /**
     * Each address row is matched by a full scan of the list. Every DTO sharing that id, one per
     * phone number, gets the address. If a contact has several addresses, the last non-empty row
     * read wins.
     */
    static List<ContactDTO> appendAddress(Context context, List<ContactDTO> contactDTOS) {

        if (ArrayUtils.Companion.isEmpty(contactDTOS)) {
            return contactDTOS;
        }


        ContentResolver cr = context.getContentResolver();
        Cursor curAddress = cr.query(

                ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
                null, null, null, null
        );

        if ((curAddress != null ? curAddress.getCount() : 0) != 0) {
            while (curAddress.moveToNext()) {
                String contact_id = StringUtil.Companion.trim(curAddress.getString(curAddress.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.CONTACT_ID)));
                String address = StringUtil.Companion.trim(curAddress.getString(curAddress.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS)));

                // Blank addresses are skipped, so they never overwrite an address set from an
                // earlier row.
                if (!StringUtil.Companion.isEmpty(address)) {
                    for (ContactDTO contactDTO : contactDTOS) {
                        if (StringUtil.Companion.equalsIgnoreCase(contactDTO.getContactId(), contact_id)) {
                            contactDTO.setAddress(StringUtil.Companion.trim(address));
                        }
                    }
                }
            }
        }
        if (curAddress != null) {
            curAddress.close();
        }

        return contactDTOS;
    }


    /**
     * Returns null when permission is missing, contactId is empty or the query gives no cursor. An
     * empty list means the contact has no non-empty email.
     */
    static List<String> getContactEmails(Context context, String contactId) {
        if (!MyRuntimePermission.checkContactsReadGranted(context)) {
            return null;
        }
        if (StringUtil.Companion.isEmpty(contactId)) {
            return null;
        }

        ContentResolver cr = context.getContentResolver();
        Cursor emails =
                cr.query(
                        ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                        new String[]{contactId},
                        null
                )
                ;

        if (emails == null) {
            return null;
        }

        List<String> emailStrings = new ArrayList<>();
        while (emails.moveToNext()) {
            String _email = emails.getString(
                    emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA)
            );
            if (!StringUtil.Companion.isEmpty(_email)) {
                emailStrings.add(_email);
            }
        }

        emails.close();
        return emailStrings;
    }


    /**
     * Matching is a case-insensitive substring test on name or email. An empty input list gives
     * null rather than an empty list. A blank keyword returns the input list itself, not a copy.
     */
    public static List<ContactDTO> filterContacts(String keyword, List<ContactDTO> originContacts) {
        String _keyword = StringUtil.Companion.trim(keyword).toLowerCase();

        if (ArrayUtils.Companion.isEmpty(originContacts)) {
            return null;
        }
        if (StringUtil.Companion.isEmpty(_keyword)) {
            return originContacts;
        }

        List<ContactDTO> filterContacts = new ArrayList<>();
        for (ContactDTO contactDTO : originContacts) {
            String name = StringUtil.Companion.toLowerCase(contactDTO.getName());
            String email = StringUtil.Companion.toLowerCase(contactDTO.getEmail());

            if (name.contains(_keyword) || email.contains(_keyword)) {
                filterContacts.add(contactDTO);
            }
        }

        return filterContacts;
    }


    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
