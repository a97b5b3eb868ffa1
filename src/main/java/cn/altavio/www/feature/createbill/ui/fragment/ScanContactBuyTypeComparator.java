/*
 * Sorts Contact objects by buy type in descending order when passed to a list sort.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import cn.altavio.www.view.modle.Contact;

import java.util.Comparator;

class ScanContactBuyTypeComparator implements Comparator<Contact> {

    /**
     * Kept from the constructor; compare never reads it.
     */
    final AbstractScanFragment fragment;

    ScanContactBuyTypeComparator(AbstractScanFragment fragment){ this.fragment = fragment;}

    /**
     * Orders contacts by buy type, highest first; equal buy types compare as 0, so a stable sort
     * keeps their input order.
     */
    @Override
    public int compare(Contact contact, Contact t1) {
        // Buy types 3 and 1 give -1, so the contact with 3 sorts first.
        if (contact.getBuyType() > t1.getBuyType()) {
            return -1;
        } else if (contact.getBuyType() == t1.getBuyType()) {
            return 0;
        } else {
            return 1;
        }
    }
}
