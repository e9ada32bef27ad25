// Stand-in for the IM service's state (users, friends, requests, groups, messages), kept in process.
package com.tencent.qcloud.tim.uikit;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IMStore {
    public static class User implements Serializable {
        public String id, nickname, faceUrl;
    }

    public static class Message {
        public String sender, text;
        public byte[] data; // a custom message's content; its text is what the lists show for it
        public long time;
    }

    public static class Group {
        public String id, name;
        public List<String> members;
    }

    public static class Conversation {
        public String peerId, name, lastText;
        public long time;
        public int unread, type;
    }

    private static final Map<String, User> users = new LinkedHashMap<>();
    private static final Map<String, Set<String>> friends = new HashMap<>();
    private static final List<String[]> requests = new ArrayList<>();
    private static final Map<String, Group> groups = new LinkedHashMap<>();
    private static final Map<String, List<Message>> messages = new HashMap<>();
    // user -> (peer -> unread count); a key present means the conversation exists
    private static final Map<String, Map<String, Integer>> convs = new HashMap<>();
    static String loginUser;

    public static synchronized void addUser(String id, String nickname, String faceUrl) {
        User u = users.get(id);
        if (u == null) users.put(id, u = new User());
        u.id = id;
        u.nickname = nickname;
        u.faceUrl = faceUrl;
    }

    public static synchronized User getUser(String id) {
        return users.get(id);
    }

    public static synchronized String getLoginUser() {
        return loginUser;
    }

    static synchronized void setLoginUser(String id) {
        if (id != null && !users.containsKey(id)) addUser(id, id, null);
        loginUser = id;
        ConversationManagerKit.getInstance().notifyWatchers();
    }

    private static Set<String> friendSet(String id) {
        Set<String> s = friends.get(id);
        if (s == null) friends.put(id, s = new LinkedHashSet<>());
        return s;
    }

    public static synchronized boolean addFriendRequest(String fromId, String toId) {
        if (!users.containsKey(fromId) || !users.containsKey(toId) || fromId.equals(toId)
                || friendSet(fromId).contains(toId) || isRequested(fromId, toId)) return false;
        requests.add(new String[]{fromId, toId});
        return true;
    }

    public static synchronized boolean isRequested(String fromId, String toId) {
        for (String[] r : requests) if (r[0].equals(fromId) && r[1].equals(toId)) return true;
        return false;
    }

    public static synchronized List<User> getFriendRequests() {
        List<User> list = new ArrayList<>();
        for (String[] r : requests) if (r[1].equals(loginUser)) list.add(users.get(r[0]));
        return list;
    }

    public static synchronized void acceptRequest(String fromId) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            String[] r = requests.get(i);
            if (r[0].equals(fromId) && r[1].equals(loginUser) || r[1].equals(fromId) && r[0].equals(loginUser)) requests.remove(i);
        }
        friendSet(fromId).add(loginUser);
        friendSet(loginUser).add(fromId);
    }

    public static synchronized List<User> getFriends() {
        List<User> list = new ArrayList<>();
        for (String id : friendSet(loginUser)) list.add(users.get(id));
        return list;
    }

    public static synchronized boolean isFriend(String id) {
        return friendSet(loginUser).contains(id);
    }

    public static synchronized void deleteFriend(String id) {
        friendSet(loginUser).remove(id);
        friendSet(id).remove(loginUser);
    }

    public static synchronized void addGroup(String id, String name, List<String> memberIds) {
        Group g = new Group();
        g.id = id;
        g.name = name;
        g.members = new ArrayList<>(memberIds);
        groups.put(id, g);
    }

    public static synchronized List<Group> getGroups() {
        List<Group> list = new ArrayList<>();
        for (Group g : groups.values()) if (g.members.contains(loginUser)) list.add(g);
        return list;
    }

    private static String key(String user, String peer) {
        if (groups.containsKey(peer)) return peer;
        return user.compareTo(peer) < 0 ? user + "|" + peer : peer + "|" + user;
    }

    private static Map<String, Integer> convsOf(String user) {
        Map<String, Integer> m = convs.get(user);
        if (m == null) convs.put(user, m = new LinkedHashMap<>());
        return m;
    }

    public static void sendMessage(String fromId, String toId, String text) {
        sendMessage(fromId, toId, text, null);
    }

    public static synchronized void sendMessage(String fromId, String toId, String text, byte[] data) {
        Message m = new Message();
        m.sender = fromId;
        m.text = text;
        m.data = data;
        m.time = System.currentTimeMillis();
        String k = key(fromId, toId);
        List<Message> list = messages.get(k);
        if (list == null) messages.put(k, list = new ArrayList<>());
        list.add(m);
        Group g = groups.get(toId);
        List<String> to = new ArrayList<>();
        if (g != null) to.addAll(g.members); else to.add(toId);
        for (String u : to) {
            if (u.equals(fromId)) continue;
            String peer = g != null ? toId : fromId;
            Integer n = convsOf(u).get(peer);
            convsOf(u).put(peer, n == null ? 1 : n + 1);
        }
        if (!convsOf(fromId).containsKey(toId)) convsOf(fromId).put(toId, 0);
        ConversationManagerKit.getInstance().notifyWatchers();
    }

    public static synchronized List<Message> getMessages(String peerId) {
        List<Message> list = messages.get(key(loginUser, peerId));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public static synchronized List<Conversation> getConversations() {
        List<Conversation> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : convsOf(loginUser).entrySet()) {
            Conversation c = new Conversation();
            c.peerId = e.getKey();
            c.unread = e.getValue();
            Group g = groups.get(c.peerId);
            User u = users.get(c.peerId);
            c.type = g != null ? 2 : 1;
            c.name = g != null ? g.name : u != null ? u.nickname : c.peerId;
            List<Message> ms = messages.get(key(loginUser, c.peerId));
            if (ms != null && !ms.isEmpty()) {
                c.lastText = ms.get(ms.size() - 1).text;
                c.time = ms.get(ms.size() - 1).time;
            }
            list.add(c);
        }
        list.sort((a, b) -> Long.compare(b.time, a.time));
        return list;
    }

    public static synchronized int getUnreadTotal() {
        int n = 0;
        if (loginUser != null) for (int c : convsOf(loginUser).values()) n += c;
        return n;
    }

    public static synchronized void markRead(String peerId) {
        if (convsOf(loginUser).containsKey(peerId)) convsOf(loginUser).put(peerId, 0);
        ConversationManagerKit.getInstance().notifyWatchers();
    }

    public static synchronized void reset() {
        users.clear();
        friends.clear();
        requests.clear();
        groups.clear();
        messages.clear();
        convs.clear();
        loginUser = null;
    }
}
