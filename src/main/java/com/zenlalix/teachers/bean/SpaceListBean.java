/*
 * Models one page of the dynamics list: a page count, and for each dynamic its author, text,
 * pictures, date, ownership flag, like state, likers and comments. Most fields are read-only; only
 * the like flag, the liker list and the fields of likers and comments have setters, so a loaded
 * item's like state can change in place.
 */
package com.zenlalix.teachers.bean;

import java.util.List;

// A page of class-space dynamics; picUrlList is comma-separated urls, isLike true means not yet liked by the caller.
public class SpaceListBean {
    /**
     * The number of pages the server reports, not the number of items in list.
     */
    private int totalPage;
    /**
     * Stays null when the answer has no list, since no default is assigned.
     */
    private List<ListBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String pid;
        private String userId;
        private String code;
        private String classId;
        private String nickName;
        private String studentParentName;
        private String pic;
        private String dynamicContent;
        /**
         * One string for all pictures; splitting on commas gives each url, so "a.jpg,b.jpg" gives
         * two.
         */
        private String picUrlList;
        /**
         * Kept as the server's text; no date parsing happens here.
         */
        private String createDate;
        private boolean isMyDynamic;
        private boolean isLike;
        private List<LikePersonListBean> likePersonList;
        private List<CommentDtoListBean> commentDtoList;

        public String getPid() {
            return pid;
        }

        public String getUserId() {
            return userId;
        }

        public String getCode() {
            return code;
        }

        public String getClassId() {
            return classId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getStudentParentName() {
            return studentParentName;
        }

        public String getPic() {
            return pic;
        }

        public String getDynamicContent() {
            return dynamicContent;
        }

        public String getPicUrlList() {
            return picUrlList;
        }

        public String getCreateDate() {
            return createDate;
        }

        /**
         * The doubled prefix comes from the field name, which itself begins with is.
         */
        public boolean isIsMyDynamic() {
            return isMyDynamic;
        }

        public boolean isIsLike() {
            return isLike;
        }

        /**
         * Lets the flag of a loaded item change without fetching the page again.
         */
        public void setIsLike(boolean isLike) {
            this.isLike = isLike;
        }

        public List<LikePersonListBean> getLikePersonList() {
            return likePersonList;
        }

        /**
         * Stores the given list reference as it is and replaces any earlier list.
         */
        public void setLikePersonList(List<LikePersonListBean> likePersonList) {
            this.likePersonList = likePersonList;
        }

        public List<CommentDtoListBean> getCommentDtoList() {
            return commentDtoList;
        }

        /**
         * One liker: a user id and, as text, that person's relation to the student.
         */
        public static class LikePersonListBean {
            private String userId;
            private String andStudentRelation;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getAndStudentRelation() {
                return andStudentRelation;
            }

            public void setAndStudentRelation(String andStudentRelation) {
                this.andStudentRelation = andStudentRelation;
            }
        }

        /**
         * One comment on the dynamic, with its own pid, a type, author and commenter names, the
         * text and the creator's user id.
         */
        public static class CommentDtoListBean {
            private String pid;
            /**
             * Kept as a string; this class defines no values for it.
             */
            private String commentType;
            private String author;
            private String commenter;
            private String content;
            private String creatorId;

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getCommentType() {
                return commentType;
            }

            public void setCommentType(String commentType) {
                this.commentType = commentType;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getCommenter() {
                return commenter;
            }

            public void setCommenter(String commenter) {
                this.commenter = commenter;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(String creatorId) {
                this.creatorId = creatorId;
            }
        }
    }
}
