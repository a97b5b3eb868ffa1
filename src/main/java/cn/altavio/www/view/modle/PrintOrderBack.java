/*
 * Empty class: it declares no fields and no methods.
 */
package cn.altavio.www.view.modle;

public class PrintOrderBack {

}
