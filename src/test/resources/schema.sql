-- Sample tables for the tests and the example.
DROP TABLE IF EXISTS user_info;
DROP TABLE IF EXISTS order_item;
DROP TABLE IF EXISTS audit_log;

CREATE TABLE user_info (
    id BIGINT NOT NULL AUTO_INCREMENT COMMENT 'User id',
    user_name VARCHAR(64) NOT NULL COMMENT 'Login name',
    balance DECIMAL(10, 2) COMMENT 'Account balance',
    login_count INT COMMENT 'Times logged in',
    created_at DATETIME COMMENT 'Created at',
    remark TEXT COMMENT 'Remark',
    PRIMARY KEY (id)
) COMMENT = 'Registered users';

CREATE TABLE order_item (
    item_no VARCHAR(32) NOT NULL COMMENT 'Item number',
    quantity INT COMMENT 'Quantity',
    PRIMARY KEY (item_no)
) COMMENT = 'Order lines';

CREATE TABLE audit_log (
    id BIGINT NOT NULL AUTO_INCREMENT,
    message VARCHAR(255),
    PRIMARY KEY (id)
);
