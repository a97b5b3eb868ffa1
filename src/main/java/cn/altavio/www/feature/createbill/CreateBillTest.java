/*
 * Declares an empty public class with no fields or methods.
 */
package cn.altavio.www.feature.createbill;

public class CreateBillTest  {
}
