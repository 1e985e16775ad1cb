package com.galvolia.user.mode;

/**
 * Data of the account info reply parsed by AccountInfoCallback. The callback only passes it on,
 * so no field of it is read.
 */
public class AccountInfoMode {
}
