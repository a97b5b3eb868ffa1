/*
 * Signed request with no fields of its own beyond those of SignRequest.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class PotionPurchaseRuleRequest extends SignRequest implements Serializable {
}
