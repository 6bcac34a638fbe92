CREATE TABLE IF NOT EXISTS legal_entity (
    legal_entity_id BIGSERIAL PRIMARY KEY,
    legal_entity_code VARCHAR(255),
    legal_entity_name VARCHAR(255),
    created_date TIMESTAMP,
    last_modified_date TIMESTAMP,
    created_by VARCHAR(255),
    last_modified_by VARCHAR(255),
    version INTEGER NOT NULL
);

CREATE TABLE IF NOT EXISTS company (
    company_id BIGSERIAL PRIMARY KEY,
    company_name VARCHAR(255),
    company_code VARCHAR(255),
    phone1 VARCHAR(255),
    phone2 VARCHAR(255),
    fax VARCHAR(255),
    website VARCHAR(255),
    email VARCHAR(255),
    manager VARCHAR(255),
    tax_id_num VARCHAR(255),
    main_currency VARCHAR(255),
    main_currency_name VARCHAR(255),
    username VARCHAR(255),
    is_effective_tax_rate VARCHAR(255),
    created_date TIMESTAMP,
    last_modified_date TIMESTAMP,
    created_by VARCHAR(255),
    last_modified_by VARCHAR(255),
    version INTEGER NOT NULL,
    legal_entity BIGINT
);

CREATE TABLE IF NOT EXISTS employee (
    employee_id BIGSERIAL PRIMARY KEY,
    first_name VARCHAR(255),
    last_name VARCHAR(255),
    middle_name VARCHAR(255),
    full_name VARCHAR(255),
    employee_code VARCHAR(255),
    employee_external_code VARCHAR(255),
    title VARCHAR(255),
    marital_status VARCHAR(255),
    dob TIMESTAMP,
    phone1 VARCHAR(255),
    phone2 VARCHAR(255),
    email VARCHAR(255),
    official_email VARCHAR(255),
    gender VARCHAR(255),
    manager_id VARCHAR(255),
    is_manager VARCHAR(255),
    start_date TIMESTAMP,
    end_date TIMESTAMP,
    unit_id VARCHAR(255),
    dimension_id VARCHAR(255),
    cost_center_id VARCHAR(255),
    currency_id VARCHAR(255),
    pfa_id VARCHAR(255),
    bank_id VARCHAR(255),
    salary_frequency VARCHAR(255),
    account_type VARCHAR(255),
    bank_account_no VARCHAR(255),
    wage_employee VARCHAR(255),
    is_taxable VARCHAR(255),
    is_active VARCHAR(255),
    is_dirty VARCHAR(255),
    encoded_image TEXT,
    is_disable VARCHAR(255),
    disable_date TIMESTAMP,
    is_medical VARCHAR(255),
    medical_date TIMESTAMP,
    location_id VARCHAR(255),
    tax_state_id VARCHAR(255),
    tax_state_name VARCHAR(255),
    is_pensionable VARCHAR(255),
    updated TIMESTAMP,
    change_state_id VARCHAR(255),
    bvn VARCHAR(255),
    tax_id_no VARCHAR(255),
    tax_class VARCHAR(255),
    bank_payment_name VARCHAR(255),
    sf_record VARCHAR(255),
    nombre_de_part INTEGER NOT NULL,
    number_of_days_of_unpaid_absence INTEGER NOT NULL,
    number_of_hours INTEGER NOT NULL,
    basic_salary NUMERIC(19, 2),
    hourly_rate NUMERIC(19, 2),
    created_date TIMESTAMP,
    last_modified_date TIMESTAMP,
    created_by VARCHAR(255),
    last_modified_by VARCHAR(255),
    version INTEGER NOT NULL,
    company BIGINT,
    payment_info BIGINT
);

CREATE TABLE IF NOT EXISTS payment_info (
    id BIGSERIAL PRIMARY KEY,
    number_of_days_of_unpaid_absence INTEGER NOT NULL,
    number_of_hours INTEGER NOT NULL,
    start_date TIMESTAMP,
    end_date TIMESTAMP,
    deduction_name VARCHAR(255),
    earning_name VARCHAR(255),
    others_name VARCHAR(255),
    band_code VARCHAR(255),
    basic_salary NUMERIC(19, 2),
    hourly_rate NUMERIC(19, 2),
    created_date TIMESTAMP,
    last_modified_date TIMESTAMP,
    created_by VARCHAR(255),
    last_modified_by VARCHAR(255),
    version INTEGER NOT NULL,
    employee BIGINT
);

-- A payment info saved inside an employee arrives with version 0; stored rows start at 1, so a
-- later edit of it is taken as an update.
CREATE OR REPLACE FUNCTION payment_info_first_version() RETURNS TRIGGER AS
    'BEGIN NEW.version := GREATEST(NEW.version, 1); RETURN NEW; END' LANGUAGE plpgsql;
CREATE OR REPLACE TRIGGER payment_info_first_version BEFORE INSERT ON payment_info
    FOR EACH ROW EXECUTE FUNCTION payment_info_first_version();

CREATE TABLE IF NOT EXISTS address (
    id BIGSERIAL PRIMARY KEY,
    street VARCHAR(255),
    postal_code VARCHAR(255),
    address_type VARCHAR(255),
    company BIGINT,
    employee BIGINT
);

CREATE TABLE IF NOT EXISTS city (id BIGSERIAL PRIMARY KEY, city_name VARCHAR(255), city_code VARCHAR(255), address BIGINT);
CREATE TABLE IF NOT EXISTS state (id BIGSERIAL PRIMARY KEY, state_name VARCHAR(255), state_code VARCHAR(255), address BIGINT);
CREATE TABLE IF NOT EXISTS lga (id BIGSERIAL PRIMARY KEY, lga_name VARCHAR(255), lga_code VARCHAR(255), address BIGINT);
CREATE TABLE IF NOT EXISTS country (id BIGSERIAL PRIMARY KEY, country_name VARCHAR(255), country_code VARCHAR(255), flag_url VARCHAR(255), address BIGINT);

CREATE TABLE IF NOT EXISTS band (name VARCHAR(255), employee BIGINT);
CREATE TABLE IF NOT EXISTS business_unit (name VARCHAR(255), employee BIGINT);
CREATE TABLE IF NOT EXISTS contract_type (name VARCHAR(255), employee BIGINT);
CREATE TABLE IF NOT EXISTS grade (name VARCHAR(255), employee BIGINT);
CREATE TABLE IF NOT EXISTS id_type (name VARCHAR(255), employee BIGINT);
CREATE TABLE IF NOT EXISTS level (name VARCHAR(255), employee BIGINT);
CREATE TABLE IF NOT EXISTS position (name VARCHAR(255), employee BIGINT);
CREATE TABLE IF NOT EXISTS department (department_id BIGINT, employee BIGINT);
CREATE TABLE IF NOT EXISTS employee_group (name VARCHAR(255), employee BIGINT);
CREATE TABLE IF NOT EXISTS employee_sub_group (name VARCHAR(255), employee BIGINT);
