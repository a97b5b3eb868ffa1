/*
 * Sorts Contact objects by sale type in descending order when passed to a list sort.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import cn.altavio.www.view.modle.Contact;

import java.util.Comparator;

class ScanContactSaleTypeComparator implements Comparator<Contact> {

    /**
     * Kept from the constructor; compare never reads it.
     */
    final AbstractScanFragment fragment;

    ScanContactSaleTypeComparator(AbstractScanFragment fragment){this.fragment = fragment;}

    /**
     * Orders contacts by sale type, highest first; equal sale types compare as 0, so a stable sort
     * keeps their input order.
     */
    @Override
    public int compare(Contact contact, Contact t1) {
        // Sale types 5 and 2 give -1, so the contact with 5 sorts ahead of the other.
        if (contact.getSaleType() > t1.getSaleType()) {
            return -1;
        } else if (contact.getSaleType() == t1.getSaleType()) {
            return 0;
        } else {
            return 1;
        }
    }
}
