package com.galvolia.user.mode;

/**
 * Reply of getVerifyImg: the slider puzzle's background and piece images and the piece's height.
 */
public class SendMsgMode {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private float locationY;
        private String markImage;
        private String srcImage;

        public float getLocationY() {
            return locationY;
        }

        public String getMarkImage() {
            return markImage;
        }

        public String getSrcImage() {
            return srcImage;
        }
    }
}
