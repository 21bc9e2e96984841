/*
 * Holds one global switch; when debug is true, the protocol classes write log output.
 */
package drugstore.protocal;

public final class Config {
    public static  boolean debug = false; 
}
