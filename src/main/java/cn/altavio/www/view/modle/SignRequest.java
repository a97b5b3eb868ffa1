/*
 * Base of the request classes that extend it. Each one inherits the session ID, client version and
 * client category.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class SignRequest implements Serializable {
    public String sessionId ;
    public String clientVersion ;
    public int clientCategory ;
}
