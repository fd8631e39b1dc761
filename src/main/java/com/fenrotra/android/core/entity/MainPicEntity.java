/*
 * Plain holder for a list of picture records. Each record gives an iotId, a picture id, local and
 * UTC times, and picture and thumbnail URLs, all as strings.
 */
package com.fenrotra.android.core.entity;

import java.util.List;

public class MainPicEntity {

    public List<PictureListDTO> pictureList;

    public static class PictureListDTO {

        public String iotId;
        public String pictureId;
        public String pictureTime;
        public String pictureTimeUTC;
        public String pictureUrl;
        public String thumbUrl;
    }
}
