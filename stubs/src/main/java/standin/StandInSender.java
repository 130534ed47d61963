/*
 * Stand-in for a command sender of the BungeeCord proxy: the console, and the base of a player.
 * Each message it receives is printed, led by its name. Members that HelpOP does not use return nothing.
 */
package standin;

import java.util.Collection;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;

public class StandInSender implements CommandSender {

    private final String name;
    // null for the console, which holds every permission
    private final Collection<String> permissions;

    public StandInSender(String name, Collection<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println(name + ": " + message);
    }

    @Override
    public void sendMessages(String... messages) {
        for (String message : messages) {
            sendMessage(message);
        }
    }

    @Override
    public void sendMessage(BaseComponent... message) {
        sendMessage(TextComponent.toLegacyText(message));
    }

    @Override
    public void sendMessage(BaseComponent message) {
        sendMessage(message.toLegacyText());
    }

    @Override
    public boolean hasPermission(String permission) {
        return permissions == null || permissions.contains(permission);
    }

    @Override
    public Collection<String> getPermissions() {
        return permissions;
    }

    // Members that HelpOP does not use

    @Override public Collection<String> getGroups() { return null; }
    @Override public void addGroups(String... groups) { }
    @Override public void removeGroups(String... groups) { }
    /**
     * Ignores its arguments here, so permissions never change; BungeeCord's senders grant or
     * revoke the permission.
     */
    @Override public void setPermission(String permission, boolean value) { }
}
