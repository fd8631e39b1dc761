/*
 * Replacement for the BLE scanner library's ScanSettings: the scan mode and the legacy flag handed
 * to Android's own scanner.
 */
package aisscanner;

public class ScanSettings {

    final int scanMode;
    final boolean legacy;

    private ScanSettings(int scanMode, boolean legacy) {
        this.scanMode = scanMode;
        this.legacy = legacy;
    }

    public static class Builder {

        private int scanMode;
        private boolean legacy = true;

        public Builder setScanMode(int scanMode) {
            this.scanMode = scanMode;
            return this;
        }

        public Builder setLegacy(boolean legacy) {
            this.legacy = legacy;
            return this;
        }

        /** Android batches on its own where the hardware can; nothing to keep. */
        public Builder setUseHardwareBatchingIfSupported(boolean use) {
            return this;
        }

        public ScanSettings build() {
            return new ScanSettings(scanMode, legacy);
        }
    }
}
