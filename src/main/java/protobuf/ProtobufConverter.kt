package protobuf

/**
 * Made by the clients' logging set-up, which keeps no reference to it; nothing calls a member.
 */
class ProtobufConverter
