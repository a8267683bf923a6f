/* Stand-in for the vivo ad SDK: the unified ads' request params. */
package com.vivo.mobilead.unified.base;

public class AdParams {
    private final String positionId;
    private int refreshIntervalSeconds;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    @Override
    public String toString() {
        return "positionId=" + positionId + " refreshIntervalSeconds=" + refreshIntervalSeconds;
    }

    public static class Builder {
        private final AdParams params;

        public Builder(String positionId) {
            params = new AdParams(positionId);
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            params.refreshIntervalSeconds = seconds;
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
