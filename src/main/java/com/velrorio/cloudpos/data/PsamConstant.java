/*
 * Holds three numeric PSAM device IDs, 1 to 3.
 */
package com.velrorio.cloudpos.data;

public class PsamConstant
{
    public static final int PSAM_DEV_ID_1 = 1;
    public static final int PSAM_DEV_ID_2 = 2;
    public static final int PSAM_DEV_ID_3 = 3;
}
