/*
 * Plain holder for a profile fetched after login; fields start as 0 and empty strings.
 */
package com.project.hkw.login;

public class UserInfo {

    /**
     * QQ fills 1 and Weibo 2, which differ from the LoginFactory type constants.
     */
    public int from = 0;
    public String nickName = "";
    public String gender = "";
    public String photoUrl = "";

    @Override
    public String toString() {
        // Gender is left out of this text.
        return "mFrom= " + from + ", mNickName= " + nickName + ", mPhotoUrl= " + photoUrl;
    }
}
