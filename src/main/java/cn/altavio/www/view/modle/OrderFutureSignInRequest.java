/*
 * Signed request that records a sign-in against a future order, with the supplier, the GPS
 * coordinates and device identifiers.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class OrderFutureSignInRequest extends SignRequest implements Serializable {

    public String futureId;
    public String supplierId;
    public double signInLatitude;
    public double signInLongitude;
    public String signPhoneSn;
    public String gatewayMAC;
}
