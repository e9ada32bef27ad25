package com.zenlalix.teachers.mvp.model;

import java.util.List;

// Pictures of another user's dynamics (queryOtherPersonalDynamic).
public class DynamicPicMode {
    private List<String> dynamicPic;

    public List<String> getDynamicPic() {
        return dynamicPic;
    }
}
