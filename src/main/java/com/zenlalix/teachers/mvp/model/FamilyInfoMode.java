/*
 * Holds a child's name and photo plus the list of parents, each with name, relation, phone and
 * image. Only the nested parent bean implements Serializable, so a single parent can go into an
 * intent or bundle as a Serializable, while the outer class does not implement it.
 */
package com.zenlalix.teachers.mvp.model;

import java.io.Serializable;
import java.util.List;

// A child's family: name, photo and parents (myOwner/familyBaseInfo).
public class FamilyInfoMode {
    private String childUserName;
    private String childImage;
    private List<FamilyParentsBean> familyParents;

    public String getChildUserName() {
        return childUserName;
    }

    public String getChildImage() {
        return childImage;
    }

    /**
     * Returns the stored list itself, which stays null until a value is set.
     */
    public List<FamilyParentsBean> getFamilyParents() {
        return familyParents;
    }

    public static class FamilyParentsBean implements Serializable {
        private String parentName;
        private String relation;
        private String phone;
        private String image;

        public String getParentName() {
            return parentName;
        }

        public String getRelation() {
            return relation;
        }

        public String getPhone() {
            return phone;
        }

        public String getImage() {
            return image;
        }
    }
}
