/*
 * Empty serializable type with no fields or methods, so its instances carry no data of their own.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class EditExpressReponse implements Serializable {
}
