/*
 * Plain data holder filled by Gson from JSON about a stored file: its access address, size, name,
 * type, converted address, cover image, a success flag and the result of the put request. The put
 * result nests an object-metadata record, which in turn nests user metadata and raw response
 * headers. Gson matches private fields to JSON keys by exact name, case included, unless
 * @SerializedName gives the key. It sets the fields directly, so the getters and setters serve app
 * code only. Keys absent from the JSON leave fields at null, 0 or false.
 */
package com.zenlalix.teachers.bean;

import com.google.gson.annotations.SerializedName;

public class FileLoadBean {
    /**
     * Address the file can be fetched from, as sent in the JSON; null when the key is absent.
     */
    private String accessUrl;
    /**
     * Stored as int, so a JSON number above 2147483647 makes Gson's parse fail with a
     * JsonSyntaxException instead of wrapping around.
     */
    private int fileSize;
    private String fileName;
    private String fileType;
    private String convertUrl;
    private String coverImg;
    /**
     * Defaults to false when the key is missing, so absence reads the same as an explicit false.
     */
    private boolean success;
    /**
     * Null when the JSON has no putStringResult object; callers must check before reaching into
     * it.
     */
    private PutStringResultBean putStringResult;

    /**
     * The accessors below only read and write fields, with no validation. Getters for nested beans
     * return the same instance held here, so changes through it show in this bean.
     */
    public String getAccessUrl() {
        return accessUrl;
    }

    public void setAccessUrl(String accessUrl) {
        this.accessUrl = accessUrl;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getConvertUrl() {
        return convertUrl;
    }

    public void setConvertUrl(String convertUrl) {
        this.convertUrl = convertUrl;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public PutStringResultBean getPutStringResult() {
        return putStringResult;
    }

    public void setPutStringResult(PutStringResultBean putStringResult) {
        this.putStringResult = putStringResult;
    }

    /**
     * Result of the put request: request id, date text, version id, expiration fields, checksums,
     * entity tag and encryption settings, plus the nested metadata record. Each value is kept as
     * the string received; nothing here parses dates or numbers out of them.
     */
    public static class PutStringResultBean {
        /**
         * Null when the key is absent. Its fields overlap with this class's, such as versionId,
         * etag and expirationTime, and each copy is filled independently from its own JSON object.
         */
        private MetadataBean metadata;
        private String requestId;
        /**
         * Kept as raw text; no date parsing happens in this class.
         */
        private String dateStr;
        private String versionId;
        private String expirationTime;
        private String expirationTimeRuleId;
        /**
         * Matches only the key contentMd5. MetadataBean's contentMD5 matches the key contentMD5,
         * so the two read different keys that differ only in case.
         */
        private String contentMd5;
        /**
         * Checksum kept as a string, so leading zeros or a value beyond the long range survive
         * unchanged.
         */
        private String crc64Ecma;
        private String etag;
        /**
         * Gson expects the key in exactly this all-lower-case form, ssealgorithm, and a key such
         * as sseAlgorithm would leave this null.
         */
        private String ssealgorithm;
        private String ssecustomerAlgorithm;
        private String ssecustomerKeyMd5;
        private String serverSideEncryption;

        public String getRequestId() {
            return requestId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public String getVersionId() {
            return versionId;
        }

        public void setVersionId(String versionId) {
            this.versionId = versionId;
        }

        public String getExpirationTime() {
            return expirationTime;
        }

        public void setExpirationTime(String expirationTime) {
            this.expirationTime = expirationTime;
        }

        public String getExpirationTimeRuleId() {
            return expirationTimeRuleId;
        }

        public void setExpirationTimeRuleId(String expirationTimeRuleId) {
            this.expirationTimeRuleId = expirationTimeRuleId;
        }

        public String getContentMd5() {
            return contentMd5;
        }

        public void setContentMd5(String contentMd5) {
            this.contentMd5 = contentMd5;
        }

        /**
         * Returns the nested object itself rather than a copy, so edits made through it change
         * this bean.
         */
        public MetadataBean getMetadata() {
            return metadata;
        }

        public void setMetadata(MetadataBean metadata) {
            this.metadata = metadata;
        }

        public String getCrc64Ecma() {
            return crc64Ecma;
        }

        public void setCrc64Ecma(String crc64Ecma) {
            this.crc64Ecma = crc64Ecma;
        }

        public String getEtag() {
            return etag;
        }

        public void setEtag(String etag) {
            this.etag = etag;
        }

        public String getSsealgorithm() {
            return ssealgorithm;
        }

        public void setSsealgorithm(String ssealgorithm) {
            this.ssealgorithm = ssealgorithm;
        }

        public String getSsecustomerAlgorithm() {
            return ssecustomerAlgorithm;
        }

        public void setSsecustomerAlgorithm(String ssecustomerAlgorithm) {
            this.ssecustomerAlgorithm = ssecustomerAlgorithm;
        }

        public String getSsecustomerKeyMd5() {
            return ssecustomerKeyMd5;
        }

        public void setSsecustomerKeyMd5(String ssecustomerKeyMd5) {
            this.ssecustomerKeyMd5 = ssecustomerKeyMd5;
        }

        public String getServerSideEncryption() {
            return serverSideEncryption;
        }

        public void setServerSideEncryption(String serverSideEncryption) {
            this.serverSideEncryption = serverSideEncryption;
        }

        /**
         * Object metadata from the put result: lengths, timestamps as text, content headers,
         * storage class, checksums, encryption settings and a delete marker, plus user metadata
         * and raw headers as nested beans.
         */
        public static class MetadataBean {
            /**
             * Its class declares no fields, so whatever keys the JSON holds under userMetadata are
             * dropped; only presence versus null survives.
             */
            private UserMetadataBean userMetadata;
            /**
             * Stored as int like fileSize, so a length above 2147483647 fails the parse.
             */
            private int contentLength;
            private String httpExpiresDate;
            private String expirationTime;
            private String expirationTimeRuleId;
            private String ongoingRestore;
            private String restoreExpirationTime;
            /**
             * Kept as text exactly as received; nothing compares or converts it.
             */
            private String lastModified;
            private String contentType;
            private String contentEncoding;
            private RawMetadataBean rawMetadata;
            /**
             * Read from its own key; nothing here keeps it in step with storageClassEnum.
             */
            private String storageClass;
            private String versionId;
            private String etag;
            private String ssealgorithm;
            private String ssecustomerAlgorithm;
            private String ssecustomerKeyMd5;
            private String crc64Ecma;
            private String cacheControl;
            private String contentDisposition;
            private String contentLanguage;
            /**
             * Upper-case MD5 here, unlike contentMd5 in the enclosing put result; the key must
             * match this case exactly.
             */
            private String contentMD5;
            private String ssecoskmsKeyId;
            /**
             * False when the key is absent.
             */
            private boolean deleteMarker;
            /**
             * Read from its own key and not derived from contentLength, so the two can disagree.
             */
            private int instanceLength;
            private String serverSideEncryption;
            /**
             * A plain String despite its name, so any text is accepted and no enum check happens.
             */
            private String storageClassEnum;
            private String requestId;

            public String getRequestId() {
                return requestId;
            }

            public void setRequestId(String requestId) {
                this.requestId = requestId;
            }

            public UserMetadataBean getUserMetadata() {
                return userMetadata;
            }

            public void setUserMetadata(UserMetadataBean userMetadata) {
                this.userMetadata = userMetadata;
            }

            public String getHttpExpiresDate() {
                return httpExpiresDate;
            }

            public void setHttpExpiresDate(String httpExpiresDate) {
                this.httpExpiresDate = httpExpiresDate;
            }

            public String getExpirationTime() {
                return expirationTime;
            }

            public void setExpirationTime(String expirationTime) {
                this.expirationTime = expirationTime;
            }

            public String getExpirationTimeRuleId() {
                return expirationTimeRuleId;
            }

            public void setExpirationTimeRuleId(String expirationTimeRuleId) {
                this.expirationTimeRuleId = expirationTimeRuleId;
            }

            public String getOngoingRestore() {
                return ongoingRestore;
            }

            public void setOngoingRestore(String ongoingRestore) {
                this.ongoingRestore = ongoingRestore;
            }

            public String getRestoreExpirationTime() {
                return restoreExpirationTime;
            }

            public void setRestoreExpirationTime(String restoreExpirationTime) {
                this.restoreExpirationTime = restoreExpirationTime;
            }

            public int getContentLength() {
                return contentLength;
            }

            public void setContentLength(int contentLength) {
                this.contentLength = contentLength;
            }

            public String getLastModified() {
                return lastModified;
            }

            public void setLastModified(String lastModified) {
                this.lastModified = lastModified;
            }

            public String getContentType() {
                return contentType;
            }

            public void setContentType(String contentType) {
                this.contentType = contentType;
            }

            public String getContentEncoding() {
                return contentEncoding;
            }

            public void setContentEncoding(String contentEncoding) {
                this.contentEncoding = contentEncoding;
            }

            public RawMetadataBean getRawMetadata() {
                return rawMetadata;
            }

            public void setRawMetadata(RawMetadataBean rawMetadata) {
                this.rawMetadata = rawMetadata;
            }

            public String getStorageClass() {
                return storageClass;
            }

            public void setStorageClass(String storageClass) {
                this.storageClass = storageClass;
            }

            public String getVersionId() {
                return versionId;
            }

            public void setVersionId(String versionId) {
                this.versionId = versionId;
            }

            public String getEtag() {
                return etag;
            }

            public void setEtag(String etag) {
                this.etag = etag;
            }

            public String getSsealgorithm() {
                return ssealgorithm;
            }

            public void setSsealgorithm(String ssealgorithm) {
                this.ssealgorithm = ssealgorithm;
            }

            public String getSsecustomerAlgorithm() {
                return ssecustomerAlgorithm;
            }

            public void setSsecustomerAlgorithm(String ssecustomerAlgorithm) {
                this.ssecustomerAlgorithm = ssecustomerAlgorithm;
            }

            public String getSsecustomerKeyMd5() {
                return ssecustomerKeyMd5;
            }

            public void setSsecustomerKeyMd5(String ssecustomerKeyMd5) {
                this.ssecustomerKeyMd5 = ssecustomerKeyMd5;
            }

            public String getCrc64Ecma() {
                return crc64Ecma;
            }

            public void setCrc64Ecma(String crc64Ecma) {
                this.crc64Ecma = crc64Ecma;
            }

            public String getCacheControl() {
                return cacheControl;
            }

            public void setCacheControl(String cacheControl) {
                this.cacheControl = cacheControl;
            }

            public String getContentDisposition() {
                return contentDisposition;
            }

            public void setContentDisposition(String contentDisposition) {
                this.contentDisposition = contentDisposition;
            }

            public String getContentLanguage() {
                return contentLanguage;
            }

            public void setContentLanguage(String contentLanguage) {
                this.contentLanguage = contentLanguage;
            }

            public String getContentMD5() {
                return contentMD5;
            }

            public void setContentMD5(String contentMD5) {
                this.contentMD5 = contentMD5;
            }

            public String getSsecoskmsKeyId() {
                return ssecoskmsKeyId;
            }

            public void setSsecoskmsKeyId(String ssecoskmsKeyId) {
                this.ssecoskmsKeyId = ssecoskmsKeyId;
            }

            public boolean isDeleteMarker() {
                return deleteMarker;
            }

            public void setDeleteMarker(boolean deleteMarker) {
                this.deleteMarker = deleteMarker;
            }

            public int getInstanceLength() {
                return instanceLength;
            }

            public void setInstanceLength(int instanceLength) {
                this.instanceLength = instanceLength;
            }

            public String getServerSideEncryption() {
                return serverSideEncryption;
            }

            public void setServerSideEncryption(String serverSideEncryption) {
                this.serverSideEncryption = serverSideEncryption;
            }

            public String getStorageClassEnum() {
                return storageClassEnum;
            }

            public void setStorageClassEnum(String storageClassEnum) {
                this.storageClassEnum = storageClassEnum;
            }

            /**
             * Declares nothing, so Gson skips any keys inside the object and an instance carries
             * no data.
             */
            public static class UserMetadataBean {
            }

            public static class RawMetadataBean {
                /**
                 * Parsed as int, so Gson accepts a JSON number or a numeric string here, and any
                 * other text fails the parse.
                 */
                @SerializedName("Content-Length")
                private int contentLength;
                private String ETag;
                private String Connection;
                @SerializedName("x-cos-request-id")
                private String XcosRequestId;
                /**
                 * A String holding the header text as received, not a date object.
                 */
                private String Date;
                @SerializedName("x-cos-hash-crc64ecma")
                private String XcosHashCrc64ecma;

                public String getETag() {
                    return ETag;
                }

                public void setETag(String ETag) {
                    this.ETag = ETag;
                }

                public String getConnection() {
                    return Connection;
                }

                /**
                 * The parameter is lower-case, so this plain assignment targets the capitalised
                 * field without needing this.
                 */
                public void setConnection(String connection) {
                    Connection = connection;
                }

                /**
                 * Getter and setter names differ in case from the field. Gson reads fields, not
                 * these methods, so renaming them leaves parsing unchanged.
                 */
                public String getXcosrequestid() {
                    return XcosRequestId;
                }

                public void setXcosrequestid(String xcosRequestId) {
                    XcosRequestId = xcosRequestId;
                }

                public int getContentLength() {
                    return contentLength;
                }

                public void setContentLength(int contentLength) {
                    this.contentLength = contentLength;
                }

                public String getDate() {
                    return Date;
                }

                public void setDate(String date) {
                    Date = date;
                }

                /**
                 * Returns the checksum header text unchanged, with no numeric conversion.
                 */
                public String getXcoshashcrc64ecma() {
                    return XcosHashCrc64ecma;
                }

                public void setXcoshashcrc64ecma(String xcosHashCrc64ecma) {
                    XcosHashCrc64ecma = xcosHashCrc64ecma;
                }
            }
        }
    }
}
