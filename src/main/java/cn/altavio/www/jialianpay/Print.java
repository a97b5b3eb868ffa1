/*
 * Empty base type that lets PrintData and Separator share one list in PrintAll.
 */
package cn.altavio.www.jialianpay;

public class Print {
}
