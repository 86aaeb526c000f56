// Stand-in for Paper's SignedMessageResolver: the message text, resolved unsigned.
package io.papermc.paper.command.brigadier.argument;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.papermc.paper.command.brigadier.CommandSourceStack;

import java.util.concurrent.CompletableFuture;

import net.kyori.adventure.chat.SignedMessage;

public record SignedMessageResolver(String content) {
    public CompletableFuture<SignedMessage> resolveSignedMessage(String argumentName, CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        // Ignores both arguments and is already complete; Paper's can wait for a player's
        // signature.
        return CompletableFuture.completedFuture(SignedMessage.system(content, null));
    }
}
