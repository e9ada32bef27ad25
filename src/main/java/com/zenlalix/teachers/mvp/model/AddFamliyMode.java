/*
 * Holds a nested bean with one parent's name, phone and relation. The bean has getters and
 * setters, so a screen can fill entries in and pass a list of them to requestFamliy.
 */
package com.zenlalix.teachers.mvp.model;

// Parents entered on the add-family screen, sent with addFamiilyParent.
public class AddFamliyMode {

    /**
     * The outer class has no fields of its own; only this nested bean carries data.
     */
    public static class ParentsBean {
        private String userName;
        private String phone;
        private String relation;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }
    }
}
