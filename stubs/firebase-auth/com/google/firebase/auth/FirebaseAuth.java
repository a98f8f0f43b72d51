// Stand-in for Firebase Auth's FirebaseAuth: email accounts kept in this process only; nothing leaves the machine.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Accounts live only in in-memory maps keyed by email, and every task comes back already complete;
 * unlike Firebase Auth, any non-empty password is accepted on creation and failures are plain
 * exceptions rather than its typed auth exceptions.
 */
public class FirebaseAuth {
    private static FirebaseAuth instance;

    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, FirebaseUser> users = new HashMap<>();
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized String getUid() {
        return currentUser == null ? null : currentUser.getUid();
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (email == null || password == null || !password.equals(passwords.get(email))) {
            return Tasks.forException(new Exception("There is no user record for this email and password."));
        }
        return signedIn(users.get(email));
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("Email and password must not be empty."));
        }
        if (passwords.containsKey(email)) {
            return Tasks.forException(new Exception("The email address is already in use by another account."));
        }
        passwords.put(email, password);
        FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""), null, email);
        users.put(email, user);
        return signedIn(user);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    private Task<AuthResult> signedIn(FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(new AuthResult() {
        });
    }
}
