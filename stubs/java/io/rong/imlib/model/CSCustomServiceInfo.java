// Stand-in for RongCloud's CSCustomServiceInfo (io.rong.imlib.model), a chat service no registry serves.
package io.rong.imlib.model;

/**
 * Who the user is to the customer service.
 */
public class CSCustomServiceInfo {

    private String nickName;

    public static class Builder {

        private final CSCustomServiceInfo mInfo = new CSCustomServiceInfo();

        public Builder nickName(String nickName) {
            mInfo.nickName = nickName;
            return this;
        }

        public CSCustomServiceInfo build() {
            return mInfo;
        }
    }
}
